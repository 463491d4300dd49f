# Stand-in for the open platform's server: answers each call from the data in data.json beside it.
import datetime, json, os, secrets, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, unquote, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'), encoding='utf-8'))
TOKENS = set()


class Fail(Exception):
    pass


def found(table, id, code=404):
    if id not in DATA[table]:
        raise Fail(code, 'no %s %s' % (table, id))
    return DATA[table][id]


def issue_token(query):
    if found('apps', query.get('appId'), 401) != query.get('appSecret'):
        raise Fail(401, 'wrong appSecret')
    token = secrets.token_hex(16)
    TOKENS.add(token)
    return {'token': token}


def work_group_info(employee):
    group = found('workGroups', employee['workGroupId'])
    return {'employeeId': employee['id'], 'employeeName': employee['name'],
            'workGroupId': group['id'], 'workGroupName': group['name']}


def page(query):
    size = int(query.get('pageSize', 10))
    start = (int(query.get('pageNo', 1)) - 1) * size
    return {'list': list(DATA['workGroups'].values())[start:start + size]}


def on_date(query):
    day = datetime.date.fromisoformat(query.get('date', ''))
    return {'list': [{'id': g['id'], 'name': g['name'], 'date': str(day), 'workDay': day.isoweekday() in g['workDays']
                      and str(day) not in DATA['holidays'].get(g['id'], [])} for g in DATA['workGroups'].values()]}


# A path ending in '/' takes the rest of the path as its id; any other takes the query.
ROUTES = {
    '/token': issue_token,
    '/schedule/workgroup/current/': lambda id: {'data': found('workGroups', found('employees', id)['workGroupId'])},
    '/schedule/workgroup/employee/': lambda id: {'data': work_group_info(found('employees', id))},
    '/schedule/workgroup/list': page,
    '/schedule/workgroup/holiday/': lambda id: {'data': {'workGroupId': found('workGroups', id)['id'],
                                                         'dates': DATA['holidays'].get(id, [])}},
    '/schedule/workgroup/employees': lambda query: {'list': [
        {'id': e['id'], 'name': e['name']} for e in DATA['employees'].values()
        if e['orgId'] == query.get('orgId') and e['workGroupId'] == query.get('workGroupId')]},
    '/schedule/workgroup/detail/': lambda id: found('workGroups', id),
    '/schedule/workgroup/date': on_date,
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        prefix = url.path if url.path in ROUTES else url.path[:url.path.rfind('/') + 1]
        code, message, data = 0, 'success', None
        try:
            if prefix != '/token' and self.headers.get('token') not in TOKENS:
                raise Fail(401, 'invalid token')
            if prefix not in ROUTES:
                raise Fail(404, 'no such path')
            data = ROUTES[prefix](unquote(url.path[len(prefix):]) if prefix.endswith('/')
                                  else {k: v[0] for k, v in parse_qs(url.query).items()})
        except Fail as e:
            code, message = e.args
        except ValueError as e:
            code, message = 400, str(e)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({'code': code, 'message': message, 'data': data}).encode())

    def log_message(self, *args):
        pass


server = HTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Handler)
print(server.server_address[1], flush=True)
server.serve_forever()
